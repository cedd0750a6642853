package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** 本由 data-binding 编译器生成：DataBindingUtil 的入口，依次交给 app 的 mapper 及其依赖的 mapper。 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private final List<unnamed.DataBinderMapper> mappers = new ArrayList<>();

    DataBinderMapperImpl() {
        add(new com.evlarix.weilan.DataBinderMapperImpl());
    }

    private void add(unnamed.DataBinderMapper mapper) {
        for (unnamed.DataBinderMapper m : mappers) {
            if (m.getClass() == mapper.getClass()) return;
        }
        mappers.add(mapper);
        for (unnamed.DataBinderMapper dependency : mapper.collectDependencies()) {
            add(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (unnamed.DataBinderMapper m : mappers) {
            ViewDataBinding binding = m.getDataBinder((unnamed.DataBindingComponent) component, view, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (unnamed.DataBinderMapper m : mappers) {
            ViewDataBinding binding = m.getDataBinder((unnamed.DataBindingComponent) component, views, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (unnamed.DataBinderMapper m : mappers) {
            int id = m.getLayoutId(tag);
            if (id != 0) return id;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
