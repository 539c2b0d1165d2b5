package android.arch.lifecycle;

/** Stand-in for the Android lifecycle library's MutableLiveData (not served here): holds one value. */
public class MutableLiveData<T> {
    private T value;

    /**
     * Unlike LiveData, no main-thread check and no observers notified.
     */
    public void setValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
