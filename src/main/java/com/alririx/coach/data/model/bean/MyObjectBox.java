/*
 * Declares the database schema for seven record entities and hands it to a store builder.
 * builder() calls getModel(), which runs one helper per entity on a shared ModelBuilder and then
 * serializes the whole model to bytes. builder() then registers each entity's generated descriptor
 * on the resulting BoxStoreBuilder. Every entity, property and index carries a small local id
 * paired with a long uid, and the "last" ids set up front record the highest of each. Three
 * entities hold a relation property naming another entity declared here: TrainCourseRecordBean to
 * ActionTrainRecordBean, ActionTrainRecordBean to GroupCourseRecord, and TrainRecordBean to
 * GroupCommonRecord.
 */
package com.alririx.coach.data.model.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    /**
     * Returns a builder that the caller still has to configure and build; no store is opened here.
     * The seven registrations below match the seven entities declared in getModel() one to one, so
     * adding or dropping an entity means changing both places.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(EmsConfigBean_.__INSTANCE);
        builder.entity(TrainCourseRecordBean_.__INSTANCE);
        builder.entity(GroupCommonRecord_.__INSTANCE);
        builder.entity(EmsTrainRecordBean_.__INSTANCE);
        builder.entity(GroupCourseRecord_.__INSTANCE);
        builder.entity(TrainRecordBean_.__INSTANCE);
        builder.entity(ActionTrainRecordBean_.__INSTANCE);
        return builder;
    }

    /**
     * Produces the byte form of the schema that the BoxStoreBuilder constructor takes. Entity
     * local ids in use are 1 and 4 through 9, so they need not be contiguous; the last entity id 9
     * and its uid belong to ActionTrainRecordBean.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        modelBuilder.lastEntityId(9, 8660150508198105779L);
        // Index ids in use are 2 through 6, one per relation property plus the two startMills
        // indexes; 6 is ActionTrainRecordBean's relation index. No entity declares a standalone
        // relation, so the last relation id stays 0.
        modelBuilder.lastIndexId(6, 3411990276464703618L);
        modelBuilder.lastRelationId(0, 0L);

        // Each helper closes its entity with entityDone() before the next one opens another on the
        // shared builder. A relation may name an entity declared later, as TrainCourseRecordBean
        // here names ActionTrainRecordBean, which is declared last.
        buildEntityEmsConfigBean(modelBuilder);
        buildEntityTrainCourseRecordBean(modelBuilder);
        buildEntityGroupCommonRecord(modelBuilder);
        buildEntityEmsTrainRecordBean(modelBuilder);
        buildEntityGroupCourseRecord(modelBuilder);
        buildEntityTrainRecordBean(modelBuilder);
        buildEntityActionTrainRecordBean(modelBuilder);
        return modelBuilder.build();
    }

    /**
     * Declares 25 properties with local ids 1 to 25 in declaration order, so lastPropertyId is 25
     * with the uid of "sort". Its "id" property sits at local id 23, as in EmsTrainRecordBean, but
     * carries flags 129 where every other entity's id uses 1.
     */
    private static void buildEntityEmsConfigBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("EmsConfigBean");
        entityBuilder.id(1, 5122525682857152918L).lastPropertyId(25, 8720598535582378020L);
        entityBuilder.flags(1);
        // Properties of type code 9, here and in every entity below, are declared without a
        // flags() call. Every other value property in the model sets flags, except
        // EmsTrainRecordBean's pointTimeMills.
        entityBuilder.property("name", 9).id(1, 5598105378293576579L);
        entityBuilder.property("trainingProgram", 5).id(2, 4739470679879373066L).flags(4);
        entityBuilder.property("trainingTime", 5).id(3, 8363924298314341154L).flags(4);
        entityBuilder.property("waveform", 5).id(4, 2813866640801831168L).flags(4);
        entityBuilder.property("totalStrength", 5).id(5, 230434783125145871L).flags(4);
        entityBuilder.property("pulseInterval", 5).id(6, 6250633178655437452L).flags(4);
        entityBuilder.property("pulsePause", 5).id(7, 6240511399532832032L).flags(4);
        entityBuilder.property("pulseIncrement", 5).id(8, 7681188993769097939L).flags(4);
        entityBuilder.property("pulseWidth", 5).id(9, 2604129289174988692L).flags(4);
        entityBuilder.property("pulseFrequency", 5).id(10, 7386947402577165952L).flags(4);
        entityBuilder.property("muscle1", 5).id(11, 775941669145551324L).flags(4);
        entityBuilder.property("muscle2", 5).id(12, 4319857486546967310L).flags(4);
        entityBuilder.property("muscle3", 5).id(13, 3658715525627697735L).flags(4);
        entityBuilder.property("muscle4", 5).id(14, 8951222967643288495L).flags(4);
        entityBuilder.property("muscle5", 5).id(15, 5617775313039021015L).flags(4);
        entityBuilder.property("muscle6", 5).id(16, 5132951314090846593L).flags(4);
        entityBuilder.property("muscle7", 5).id(17, 1858200119664636381L).flags(4);
        entityBuilder.property("muscle8", 5).id(18, 8040944875455209190L).flags(4);
        entityBuilder.property("muscle9", 5).id(19, 1774451989346795182L).flags(4);
        entityBuilder.property("muscle10", 5).id(20, 902369018470880682L).flags(4);
        entityBuilder.property("devType", 5).id(21, 8483236710921589165L).flags(4);
        entityBuilder.property("emsconfigId", 9).id(22, 2008494733663046655L);
        entityBuilder.property("id", 6).id(23, 1584296516122393643L).flags(129);
        entityBuilder.property("isDefault", 1).id(24, 1301020951515588855L).flags(4);
        entityBuilder.property("sort", 5).id(25, 8720598535582378020L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * Entity local id 7, with properties 1 to 19 in order; the last one is the relation, so
     * lastPropertyId carries that relation property's uid.
     */
    private static void buildEntityTrainCourseRecordBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TrainCourseRecordBean");
        entityBuilder.id(7, 8971707446415969111L).lastPropertyId(19, 5899868673635155529L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 6067603174213295657L).flags(1);
        entityBuilder.property("muscle1", 5).id(2, 5228058971190715990L).flags(4);
        entityBuilder.property("muscle2", 5).id(3, 4215867391528382064L).flags(4);
        entityBuilder.property("muscle3", 5).id(4, 5936551725117725265L).flags(4);
        entityBuilder.property("muscle4", 5).id(5, 7958663426012716153L).flags(4);
        entityBuilder.property("muscle5", 5).id(6, 1619849104245918411L).flags(4);
        entityBuilder.property("muscle6", 5).id(7, 3016645984061435735L).flags(4);
        entityBuilder.property("muscle7", 5).id(8, 9188061918082440197L).flags(4);
        entityBuilder.property("muscle8", 5).id(9, 8213500248314857450L).flags(4);
        entityBuilder.property("muscle9", 5).id(10, 1068496119098134105L).flags(4);
        entityBuilder.property("muscle10", 5).id(11, 4874224193857229835L).flags(4);
        entityBuilder.property("pulseFrequency", 5).id(12, 8289396486592237583L).flags(4);
        entityBuilder.property("pulseInterval", 5).id(13, 2727359692452549869L).flags(4);
        entityBuilder.property("pulsePause", 5).id(14, 5161730296570280256L).flags(4);
        entityBuilder.property("pulseWidth", 5).id(15, 4544355527196459971L).flags(4);
        entityBuilder.property("minorRunTimes", 7).id(16, 1852482890604966866L).flags(4);
        entityBuilder.property("pointTimeUnix", 6).id(17, 2457476215248335240L).flags(4);
        entityBuilder.property("trainingProgram", 5).id(18, 864866848258582119L).flags(4);
        // The four-argument form names the target entity and the relation field next to the stored
        // id property. TrainCourseRecordBeanCursor.put writes the target's id into this property,
        // and it owns model index 4.
        entityBuilder.property("groupActionRecordId", "ActionTrainRecordBean", "groupActionRecord", 11).id(19, 5899868673635155529L).flags(1548).indexId(4, 7040364245315696892L);
        entityBuilder.entityDone();
    }

    /**
     * Property local ids are 1, 2, 3, 5, 6 and 8, declared out of numeric order, and 4 and 7 are
     * not in use. lastPropertyId is 8 because user_id holds the highest id.
     */
    private static void buildEntityGroupCommonRecord(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("GroupCommonRecord");
        entityBuilder.id(5, 1903221085822715750L).lastPropertyId(8, 5955139015275332816L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 1254441722828365912L).flags(1);
        // startMills takes model index 3; GroupCourseRecord's startMills uses the same flags 12
        // with index 5.
        entityBuilder.property("startMills", 6).id(5, 1940480515196091342L).flags(12).indexId(3, 9153709784904157639L);
        entityBuilder.property("saveMills", 6).id(6, 985279866983388892L).flags(4);
        entityBuilder.property("deviceEUI", 9).id(2, 4329146108554672580L);
        entityBuilder.property("deviceVer", 9).id(3, 7832545988469430682L);
        entityBuilder.property("user_id", 9).id(8, 5955139015275332816L);
        entityBuilder.entityDone();
    }

    /**
     * Repeats EmsConfigBean's first 22 property names and type codes under its own uids, puts "id"
     * at 23, then adds device, timing and stage properties up to local id 33.
     */
    private static void buildEntityEmsTrainRecordBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("EmsTrainRecordBean");
        entityBuilder.id(4, 1003234850062624998L).lastPropertyId(33, 7707988544894495510L);
        entityBuilder.flags(1);
        entityBuilder.property("name", 9).id(1, 6353562702109966774L);
        entityBuilder.property("trainingProgram", 5).id(2, 2946090995584434830L).flags(4);
        entityBuilder.property("trainingTime", 5).id(3, 2812341291083009641L).flags(4);
        entityBuilder.property("waveform", 5).id(4, 5391537345503362539L).flags(4);
        entityBuilder.property("totalStrength", 5).id(5, 3454283126056395490L).flags(4);
        entityBuilder.property("pulseInterval", 5).id(6, 6645223962512834058L).flags(4);
        entityBuilder.property("pulsePause", 5).id(7, 1496835744900385667L).flags(4);
        entityBuilder.property("pulseIncrement", 5).id(8, 6048532270223292214L).flags(4);
        entityBuilder.property("pulseWidth", 5).id(9, 7754748536168949046L).flags(4);
        entityBuilder.property("pulseFrequency", 5).id(10, 2780894139618552258L).flags(4);
        entityBuilder.property("muscle1", 5).id(11, 8715998188028223003L).flags(4);
        entityBuilder.property("muscle2", 5).id(12, 2121008493518434098L).flags(4);
        entityBuilder.property("muscle3", 5).id(13, 7297921207330513592L).flags(4);
        entityBuilder.property("muscle4", 5).id(14, 7916562189032472662L).flags(4);
        entityBuilder.property("muscle5", 5).id(15, 789911272278118501L).flags(4);
        entityBuilder.property("muscle6", 5).id(16, 5442711049245589464L).flags(4);
        entityBuilder.property("muscle7", 5).id(17, 9073172382905971907L).flags(4);
        entityBuilder.property("muscle8", 5).id(18, 6335712306491872898L).flags(4);
        entityBuilder.property("muscle9", 5).id(19, 5543583955897097722L).flags(4);
        entityBuilder.property("muscle10", 5).id(20, 5946429979745586385L).flags(4);
        entityBuilder.property("devType", 5).id(21, 8092053671097694170L).flags(4);
        entityBuilder.property("emsconfigId", 9).id(22, 6185822211521119330L);
        entityBuilder.property("id", 6).id(23, 7498914370477781728L).flags(1);
        entityBuilder.property("pointTime", 9).id(24, 4300262793166481485L);
        entityBuilder.property("pointTimeMills", 6).id(25, 4171450928371705350L).flags(2);
        entityBuilder.property("deviceEUI", 9).id(26, 4449183824683635152L);
        entityBuilder.property("deviceVer", 9).id(27, 8300777118903355282L);
        entityBuilder.property("deviceMac", 9).id(28, 7600026872640284722L);
        entityBuilder.property("isCompex", 1).id(29, 7322818721324054980L).flags(4);
        entityBuilder.property("minorRunTimes", 7).id(30, 2225385038847788907L).flags(4);
        entityBuilder.property("offLineTimeMills", 6).id(31, 8939701146561101461L).flags(4);
        entityBuilder.property("startMills", 6).id(32, 1864263202130791380L).flags(4);
        entityBuilder.property("stage", 5).id(33, 7707988544894495510L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * saveMills has local id 8 although it is declared third, which is why lastPropertyId is 8
     * with saveMills' uid.
     */
    private static void buildEntityGroupCourseRecord(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("GroupCourseRecord");
        entityBuilder.id(8, 2078979074430580867L).lastPropertyId(8, 4241945338408193897L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 1910530566715149939L).flags(1);
        entityBuilder.property("startMills", 6).id(2, 778626268865738746L).flags(12).indexId(5, 4820254199745018223L);
        entityBuilder.property("saveMills", 6).id(8, 4241945338408193897L).flags(4);
        entityBuilder.property("courseId", 6).id(3, 4558223335775044496L).flags(4);
        entityBuilder.property("planId", 6).id(4, 5617372667443771517L).flags(4);
        entityBuilder.property("deviceEUI", 9).id(5, 1468031722055525540L);
        entityBuilder.property("deviceVer", 9).id(6, 4772790359241865209L);
        entityBuilder.property("user_id", 9).id(7, 6786180298998478419L);
        entityBuilder.entityDone();
    }

    /**
     * For local ids 1 to 18 it has the same property names, type codes and flags as
     * TrainCourseRecordBean, with different uids. Its relation at id 19 points to
     * GroupCommonRecord instead and uses index 2.
     */
    private static void buildEntityTrainRecordBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TrainRecordBean");
        entityBuilder.id(6, 1231110050315918254L).lastPropertyId(19, 5626337228560258359L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 8114193222396910086L).flags(1);
        entityBuilder.property("muscle1", 5).id(2, 2653658267811327788L).flags(4);
        entityBuilder.property("muscle2", 5).id(3, 785627031009629695L).flags(4);
        entityBuilder.property("muscle3", 5).id(4, 1829171202668494276L).flags(4);
        entityBuilder.property("muscle4", 5).id(5, 1983871092469544918L).flags(4);
        entityBuilder.property("muscle5", 5).id(6, 2232419645939286527L).flags(4);
        entityBuilder.property("muscle6", 5).id(7, 3914972238904081200L).flags(4);
        entityBuilder.property("muscle7", 5).id(8, 2200743894053265007L).flags(4);
        entityBuilder.property("muscle8", 5).id(9, 2470555432200747374L).flags(4);
        entityBuilder.property("muscle9", 5).id(10, 4111289794349665105L).flags(4);
        entityBuilder.property("muscle10", 5).id(11, 5065944468557802065L).flags(4);
        entityBuilder.property("pulseFrequency", 5).id(12, 2268136298227532518L).flags(4);
        entityBuilder.property("pulseInterval", 5).id(13, 2168802156238874046L).flags(4);
        entityBuilder.property("pulsePause", 5).id(14, 2758925361792107216L).flags(4);
        entityBuilder.property("pulseWidth", 5).id(15, 3377596776925403178L).flags(4);
        entityBuilder.property("minorRunTimes", 7).id(16, 2572725448592711227L).flags(4);
        entityBuilder.property("pointTimeUnix", 6).id(17, 1875145179468721264L).flags(4);
        entityBuilder.property("trainingProgram", 5).id(18, 561388180470219218L).flags(4);
        entityBuilder.property("groupCommonRecordId", "GroupCommonRecord", "groupCommonRecord", 11).id(19, 5626337228560258359L).flags(1548).indexId(2, 3980925223881226749L);
        entityBuilder.entityDone();
    }

    /**
     * Holds the highest entity local id, 9, so its uid is the one passed to lastEntityId.
     * Likewise, its relation index 6 supplies lastIndexId.
     */
    private static void buildEntityActionTrainRecordBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ActionTrainRecordBean");
        entityBuilder.id(9, 8660150508198105779L).lastPropertyId(5, 5356162584736664735L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 8506487340341816226L).flags(1);
        entityBuilder.property("movement_id", 6).id(2, 1538531960081977571L).flags(4);
        entityBuilder.property("trainingProgram", 5).id(3, 4907596230491701130L).flags(4);
        entityBuilder.property("startTimeUnix", 6).id(4, 1193900644828964728L).flags(4);
        entityBuilder.property("groupCourseRecordId", "GroupCourseRecord", "groupCourseRecord", 11).id(5, 5356162584736664735L).flags(1548).indexId(6, 3411990276464703618L);
        entityBuilder.entityDone();
    }
}
