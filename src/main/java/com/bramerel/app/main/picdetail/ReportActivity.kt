/*
 * Lets the user report an item identified by a pid and material type, which arrive as intent
 * extras built by launch. onCreate wires the views: the radio group sets reportType, and the text
 * input enables or disables the commit button. Commit sends pid, material type, reason and text
 * through the view model, with a blocking dialog shown until the returned LiveData emits.
 */
package com.bramerel.app.main.picdetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.bramerel.app.R
import com.bramerel.app.main.base.BaseActivity
import com.alvaza.answer.dialog.LoadingDialog
import com.bramerel.app.view.MyRadioGroup
import com.bramerel.app.view.ReportInputView
import kotlin.jvm.JvmStatic

class ReportActivity : BaseActivity(R.layout.activity_report) {

    companion object {
        val extraPid = "pid"
        val extraMaterialType = "material_type"


        @JvmStatic
        fun launch(context: Context, pid: Long, materialType: Int) {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra(extraPid, pid)
            intent.putExtra(extraMaterialType, materialType)
            // Starting an activity from a non-Activity context, such as an application context,
            // needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

    }

    /**
     * Starts at 1 so a report sent without touching the radio group uses the first cause.
     */
    private var reportType = 1

    private val viewModel: PicDetailViewModel by viewModels()

    private fun toast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }


    override fun onRequestAdResult() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        // Missing extras fall back to 1 rather than failing.
        val pid = intent.getLongExtra(extraPid, 1L)
        val materialType = intent.getIntExtra(extraMaterialType, 1)

        findViewById<ImageView>(R.id.imageBack)!!.setOnClickListener { finish() }
        findViewById<TextView>(R.id.textTitle)!!.text = getString(R.string.report)
        // Commit is clickable only while the input is non-empty.
        findViewById<ReportInputView>(R.id.view_report_describe)!!.setOnReportInputListener { enter, isEmpty, inputCount ->
            findViewById<Button>(R.id.bt_commit)!!.isEnabled = !isEmpty
        }

        findViewById<MyRadioGroup>(R.id.view_radio_group)!!.setOnCheckedChangeListener { _, checkedId ->
            reportType = when (checkedId) {
                R.id.rb_report_cause_1 -> 1
                R.id.rb_report_cause_2 -> 2
                R.id.rb_report_cause_3 -> 3
                R.id.rb_report_cause_4 -> 4
                R.id.rb_report_cause_5 -> 5
                else -> 1
            }
        }

        findViewById<Button>(R.id.bt_commit)!!.setOnClickListener {
            val message = findViewById<ReportInputView>(R.id.view_report_describe)!!.inputMessage
            // Guards the request even though the button is normally disabled for empty input.
            if (message == "") {
                toast(getString(R.string.report_filed))
                return@setOnClickListener
            }
            // Non-cancelable, so the user cannot leave or resubmit until the observer below
            // dismisses it.
            val dialog = LoadingDialog(this)
            dialog.setCancelable(false)
            dialog.show()

            viewModel.requestReport(
                pid.toInt(), materialType, reportType,
                findViewById<ReportInputView>(R.id.view_report_describe)!!.inputMessage
            ).observe(this) {
                // Runs on each emission, whatever its value, and shows completion, closes the
                // dialog and clears the text.
                toast(getString(R.string.report_complete))
                dialog.dismiss()
                findViewById<ReportInputView>(R.id.view_report_describe)!!.clearInput()
            }
        }
    }

    private fun initData() {

    }
}
