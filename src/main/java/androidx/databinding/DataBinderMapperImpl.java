package androidx.databinding;

/**
 * The app-wide mapper DataBindingUtil instantiates (new DataBinderMapperImpl()); the data-binding
 * compiler writes it in the app module, so the runtime AAR leaves it out. It holds the app
 * module's mapper, which brings in every module's mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zb.customer.DataBinderMapperImpl());
    }
}
