/*
 * Retry handler that, like the OK handler, closes the dialog and asks again for all listed
 * permissions under request code 25, so both paths reach the same result handling.
 */
package app.ui.dialog2

import android.content.DialogInterface
import androidx.core.app.ActivityCompat
import com.elrerix.videotoaudio.ui.main.MainActivity

class PermissionDialogRetryListener(

    val permissionList: List<String>,
    val activity: MainActivity

) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {

        dialog.dismiss()
        ActivityCompat.requestPermissions(
            activity,
            permissionList.toTypedArray(),
            25
        )
    }
}
