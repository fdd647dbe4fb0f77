package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name; a data-binding build generates it.
 * It joins the app module's mapper, which in turn adds the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Without this mapper, DataBindingUtil finds no binding class for the app's layouts.
    addMapper(new com.fenviza.inrestoc.DataBinderMapperImpl());
  }
}
