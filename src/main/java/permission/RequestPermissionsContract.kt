/*
 * Turns a request for several runtime permissions into an activity result. The permission names
 * travel in an intent extra. A request whose names are all already granted is answered without
 * launching anything. The returned intent is turned into a map from each name to whether it was
 * granted.
 */
package permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import compat.ContextChecks

public class RequestPermissionsContract : ActivityResultContract<Array<String>, Map<String, Boolean>>() {

    override fun createIntent(context: Context, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun getSynchronousResult(
        context: Context,
        input: Array<String>
    ): ActivityResultContract.SynchronousResult<Map<String, Boolean>>? {
        // An empty request is answered at once with an empty map, so no activity launches.
        if (input.isEmpty()) {
            return ActivityResultContract.SynchronousResult(emptyMap())
        }
        for (permission in input) {
            if (ContextChecks.checkSelfPermission(context, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                // A single permission not yet granted is enough to return null, which sends the
                // whole array through the launched request.
                return null
            }
        }
        // Reached only when every permission is granted, so each name maps to true; duplicate
        // names collapse into one key.
        val grantStates = input.associateWith { true }
        return ActivityResultContract.SynchronousResult(grantStates)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // A cancelled result or one without data gives an empty map rather than marking the
        // permissions as denied.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return emptyMap()
        }
        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults =
            intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        if (grantResults == null || permissions == null) {
            return emptyMap()
        }
        // zip stops at the shorter array, so unmatched entries are dropped.
        val result = grantResults.map { it == PackageManager.PERMISSION_GRANTED }
        return permissions.zip(result).toMap()
    }
}
