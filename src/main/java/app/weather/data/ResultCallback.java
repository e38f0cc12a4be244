/*
 * Receives a request's outcome: the result, or an error message.
 */
package app.weather.data;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(String errorMessage);
}
