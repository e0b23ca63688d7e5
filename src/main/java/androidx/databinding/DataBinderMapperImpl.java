package androidx.databinding;

/** What the data-binding compiler generates for the app: the mapper DataBindingUtil loads. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tf.sandhero.DataBinderMapperImpl());
    }
}
