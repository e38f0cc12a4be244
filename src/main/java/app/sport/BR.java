package app.sport;

/**
 * Generated form: the ids of the data-binding variables (see SportDataBinderMapper's names).
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
