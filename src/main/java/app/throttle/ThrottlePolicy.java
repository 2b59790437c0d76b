package app.throttle;

/**
 * Определяет правила принятия решения об отправке данных в зависимости от
 * времени, прошедшего с последней отправки, и двух сохранённых счётчиков.
 */
public interface ThrottlePolicy {

    boolean shouldThrottle(long timeSinceLast, int failureCount, int businessNetworkStatus);

}
