package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates: it merges the app's mapper, which in turn brings
 * in its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.veltevo.genevabible1599.DataBinderMapperImpl());
  }
}
