// Stand-in for the androidx.databinding runtime (databinding-runtime is not served): the base of
// the per-module mappers that turn a layout id and its inflated views into a binding.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** Binding for a layout with one root view, or null if the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** Binding for a merge layout whose root views are given in order, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId);

    /** The layout id for a root tag "layout/<name>_0", or 0 if this mapper does not know it. */
    public abstract int getLayoutId(String tag);

    /** The variable name of a BR id, or null. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
