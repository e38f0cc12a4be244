/*
 * Fragment that shows the photo layout and keeps two optional string arguments. newInstance packs
 * them into the arguments Bundle under the PhotoKeys names, and onCreate reads them back, so the
 * values are restored whenever the fragment is re-created.
 */
package app.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.photo.PhotoKeys.PARAM1_KEY
import app.photo.PhotoKeys.PARAM2_KEY
import cm.largeboard.R

class PhotoFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, as when built through the plain constructor, both fields stay null.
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
        return inflater.inflate(R.layout.fragment_photo, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PhotoFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM1_KEY, param1)
                    putString(PARAM2_KEY, param2)
                }
            }
    }

    fun release() {

    }
}
