package cm.largeboard.main.dialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import cm.lib.view.CMDialog

/**
 * The shell's dialogs: the content is the view binding that createViewBinding makes; initViews
 * wires it once it is set.
 */
abstract class BaseDialog<B : ViewBinding>(activity: AppCompatActivity) : CMDialog(activity) {

    protected lateinit var binding: B

    abstract fun createViewBinding(inflater: android.view.LayoutInflater): B

    open fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding(layoutInflater)
        setContentView(binding.root)
        initViews()
    }
}
