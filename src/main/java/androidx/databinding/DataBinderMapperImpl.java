package androidx.databinding;

/**
 * The app-wide mapper DataBindingUtil instantiates (new DataBinderMapperImpl()); the data-binding
 * compiler writes it in the app module, so the runtime AAR leaves it out. It merges the mappers
 * of the app's modules (each adds the ones it depends on through collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welmelia.architecture.DataBinderMapperImpl());
        addMapper(new com.welmelia.main.DataBinderMapperImpl());
        addMapper(new com.zb.common.DataBinderMapperImpl());
        addMapper(new com.welmelia.message.DataBinderMapperImpl());
        addMapper(new com.welmelia.login.DataBinderMapperImpl());
        addMapper(new com.welmelia.product.DataBinderMapperImpl());
        addMapper(new com.welmelia.webview.DataBinderMapperImpl());
        addMapper(new com.welmelia.me.DataBinderMapperImpl());
        // com.zb.customer's one layout, while com.zb.customer.DataBinderMapperImpl (which names
        // every module's mapper) stays out of the build; replace by that mapper once all are in.
        addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View view, int layoutId) {
                return layoutId == com.zb.customer.R.layout.activity_pay_result
                        && "layout/activity_pay_result_0".equals(view.getTag())
                        ? new com.zb.customer.databinding.ActivityPayResultBindingImpl(component, view) : null;
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View[] views, int layoutId) {
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                return "layout/activity_pay_result_0".equals(tag) ? com.zb.customer.R.layout.activity_pay_result : 0;
            }

            @Override
            public String convertBrIdToString(int localId) {
                return null;
            }
        });
        addMapper(new com.welmelia.home.DataBinderMapperImpl());
        addMapper(new com.welmelia.circle.DataBinderMapperImpl());
    }
}
