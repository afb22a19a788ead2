/*
 * Opens a rate-us dialog when the bound view is clicked, building a fresh Dialog on each click.
 * The dialog has no title bar and a transparent window. It is not cancelable, so back presses and
 * outside taps do not close it. The yes and no text views each get a listener that receives the
 * dialog itself, so those handlers can act on it.
 */
package app.ui.dialog2

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrerix.videotoaudio.R
import com.elrerix.videotoaudio.ui.main.SettingActivity
import app.ui.dialog2.DismissDialogClickListener as RateUsNoListener
import app.ui.dialog2.RateAppClickListener as RateUsYesListener

class RateUsClickListener(
    val settingActivity: SettingActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val rateUsDialog = Dialog(settingActivity).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setCancelable(false)
            it.setContentView(R.layout.rate_us_layout)

            val constraintYesNo = it.findViewById<ConstraintLayout>(R.id.constraint_yes_no)

            // Clipping both the root and the yes/no row to their outlines trims their children to
            // the backgrounds' shapes.
            it.findViewById<ConstraintLayout>(R.id.root)
                .clipToOutline = true

            constraintYesNo
                .clipToOutline = true

            val txtYes = it.findViewById<TextView>(R.id.txt_yes).also { txt ->
                txt.setOnClickListener(RateUsYesListener(settingActivity, it))
            }
            val txtNo = it.findViewById<TextView>(R.id.txt_no).also { txt ->
                txt.setOnClickListener(RateUsNoListener(it))
            }
        }
        rateUsDialog.show()
    }
}
