/*
 * i stores and dispatches a value at once; postNewValue stores it under a lock and posts the
 * main-thread task only when no value was pending, so rapid posts keep only the last.
 */
package androidx.lifecycle;

import executor.TaskExecutor;

public class SettableLiveData<T> extends LiveData<T> {
    @Override
    public void i(T t) {
        LiveData.a("setValue");
        this.g++;
        this.e = t;
        c(null);
    }

    public final void postNewValue(T t) {
        boolean postTask;
        synchronized (LiveData.a) {
            postTask = this.f == LiveData.k;
            this.f = t;
        }
        if (postTask) {
            TaskExecutor.getInstance().postToMainThread(LiveData.j);
        }
    }
}
