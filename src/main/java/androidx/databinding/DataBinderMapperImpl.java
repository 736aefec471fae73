package androidx.databinding;

/** Stands in for what the data-binding compiler generates; DataBindingUtil creates this exact class name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bravador.jingmaixuewei.DataBinderMapperImpl());
    }
}
