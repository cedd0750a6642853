package androidx.databinding;

/** 本由 data-binding 编译器生成：DataBindingUtil 的入口，依次交给 app 的 mapper 及其依赖的 mapper。 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evlarix.weilan.DataBinderMapperImpl());
    }
}
