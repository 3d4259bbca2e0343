package androidx.databinding;

/**
 * What the data-binding compiler generates as the app's entry mapper (DataBindingUtil creates it):
 * it merges the mappers of the app's modules. The build here runs no data-binding compiler.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.torrerix.education.DataBinderMapperImpl());
    }
}
