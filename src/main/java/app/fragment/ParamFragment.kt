package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

import cm.largeboard.R

/**
 * A simple [Fragment] subclass.
 * [ParamFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ParamFragment : Fragment() {

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String): ParamFragment {
            // Arguments go in a Bundle rather than constructor parameters so the framework can
            // restore them when it recreates the fragment.
            val fragment = ParamFragment()
            val args = Bundle()
            args.putString(PARAM1_KEY, param1)
            args.putString(PARAM2_KEY, param2)
            fragment.arguments = args
            return fragment
        }
    }

    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment was built without newInstance; both fields then
        // stay null.
        arguments?.let {
            param1 = it.getString(PARAM1_KEY)
            param2 = it.getString(PARAM2_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_empty, container, false)
    }

    fun doNothing(){

    }
}
