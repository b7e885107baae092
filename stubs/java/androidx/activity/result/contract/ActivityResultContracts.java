// Stand-in for AndroidX Activity's ActivityResultContracts: RequestPermission takes a permission
// name as input and gives a Boolean "granted" as result.
package androidx.activity.result.contract;

public final class ActivityResultContracts {
    public static final class RequestPermission {
    }
}
