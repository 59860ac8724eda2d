package androidx.databinding;

/**
 * The app-wide mapper DataBindingUtil instantiates (new DataBinderMapperImpl()); the data-binding
 * compiler writes it in the app module, so the runtime AAR leaves it out. It merges the mappers
 * of the app's modules (each adds the ones it depends on through collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welmelia.architecture.DataBinderMapperImpl());
        addMapper(new com.zb.common.DataBinderMapperImpl());
        addMapper(new com.welmelia.circle.DataBinderMapperImpl());
    }
}
