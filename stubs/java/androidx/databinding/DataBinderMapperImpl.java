// Stand-in for the androidx.databinding runtime (databinding-runtime is not served): the app-wide
// mapper that the data-binding compiler would generate. It hands every request on to the app
// module's mapper and the mappers that one depends on, asking each in turn.
package androidx.databinding;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG = "DataBinderMapperImpl";

    /**
     * The app module's mapper. It is looked up by name: it is generated-style code of the app and
     * this class must not depend on it being compiled.
     */
    private static final String APP_MAPPER = "com.alririx.coach.DataBinderMapperImpl";

    private final List<DataBinderMapper> mMappers = new ArrayList<>();
    private final Set<Class<? extends DataBinderMapper>> mMapperClasses = new HashSet<>();

    public DataBinderMapperImpl() {
        DataBinderMapper appMapper = loadMapper(APP_MAPPER);
        if (appMapper != null) {
            addMapper(appMapper);
        }
    }

    private static DataBinderMapper loadMapper(String className) {
        try {
            Class<?> type = Class.forName(className);
            return (DataBinderMapper) type.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "No data-binding mapper " + className);
        } catch (ReflectiveOperationException | ClassCastException e) {
            Log.e(TAG, "Cannot create data-binding mapper " + className, e);
        }
        return null;
    }

    /** Adds a mapper, then the mappers it depends on; each mapper class is added once. */
    private void addMapper(DataBinderMapper mapper) {
        if (!mMapperClasses.add(mapper.getClass())) {
            return;
        }
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
