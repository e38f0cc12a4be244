package app.weather.data;

/**
 * Holds the listeners of the weather requests: one for the weather API's stages, one for loads
 * from the app's own server.
 */
public class RequestManager2 {
    public static final RequestManager2 instance = new RequestManager2();
    public RequestListener2 requestListener;
    public RequestListener2 loadListener;

    public static RequestManager2 getInstance() {
        return instance;
    }

    public RequestListener2 getRequestListener() {
        return requestListener;
    }

    public void setRequestListener(RequestListener2 requestListener) {
        this.requestListener = requestListener;
    }

    public RequestListener2 getLoadListener() {
        return loadListener;
    }

    public void setLoadListener(RequestListener2 loadListener) {
        this.loadListener = loadListener;
    }
}
