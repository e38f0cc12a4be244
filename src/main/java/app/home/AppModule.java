package app.home;

/**
 * Marker class that carries only the annotation.
 */
@f.l.e_2
public class AppModule {
}
