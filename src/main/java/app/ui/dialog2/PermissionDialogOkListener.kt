/*
 * Click handler for a permission dialog's OK button: it closes the dialog, then asks the system
 * for every listed permission with request code 25, which the activity's permission-result
 * callback receives.
 */
package app.ui.dialog2

import android.content.DialogInterface
import androidx.core.app.ActivityCompat
import com.elrerix.videotoaudio.ui.main.MainActivity

class PermissionDialogOkListener(

    val permissionList: List<String>,
    val activity: MainActivity

): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {

        dialog.dismiss()
        ActivityCompat.requestPermissions(
            activity,
            permissionList.toTypedArray(),
            25
        )
    }
}
