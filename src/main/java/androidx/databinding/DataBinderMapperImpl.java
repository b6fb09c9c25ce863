package androidx.databinding;

/** The runtime's DataBindingUtil instantiates this class by name; the DB compiler normally generates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pririnex.daldazo.DataBinderMapperImpl());
        addMapper(new com.daldazo.calendarview.DataBinderMapperImpl());
        addMapper(new com.example.debug_window.DataBinderMapperImpl());
    }
}
