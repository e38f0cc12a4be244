/*
 * Empty class carrying the data binding build-info annotation for this module.
 */
package app.home;

@androidx.databinding.BindingBuildInfo
public class AppModule {
}
