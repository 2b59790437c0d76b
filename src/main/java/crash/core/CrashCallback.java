package crash.core;

public interface CrashCallback {

    void onBeforeCrash();

    boolean onCrash(Thread crashThread, Throwable throwable);

}
