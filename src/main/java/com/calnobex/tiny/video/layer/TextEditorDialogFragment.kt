/*
 * Shows a text field and the shared colour row in a dialog hosted by the calling fragment's child
 * fragment manager. Tapping a colour both stores it and recolours the input as a preview. The done
 * button hands the text and the stored colour to the TextEditor.
 */
package com.calnobex.tiny.video.layer

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.calnobex.tiny.R

/**
 * Text input with a colour row; done passes the text and colour to the listener, unless the
 * text is empty, and closes the dialog.
 */
class TextEditorDialogFragment : DialogFragment() {

    interface TextEditor {
        fun onDone(inputText: String, colorCode: Int)
    }

    companion object {
        fun show(fragment: Fragment): TextEditorDialogFragment {
            val dialog = TextEditorDialogFragment()
            // The caller sets the listener on the returned instance after the show call.
            dialog.show(fragment.childFragmentManager, "text_editor")
            return dialog
        }
    }

    private var textEditor: TextEditor? = null
    /**
     * Stays white if no colour is tapped, so onDone then reports white.
     */
    private var colorCode = Color.WHITE

    fun setOnTextEditorListener(textEditor: TextEditor) {
        this.textEditor = textEditor
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layer_text_editor, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val input = view.findViewById<EditText>(R.id.layer_text_input)
        view.findViewById<LinearLayout>(R.id.layer_color_list).addColorViews {
            colorCode = it
            // The input shows the chosen colour at once, so the text looks as it will when added.
            input.setTextColor(it)
        }
        view.findViewById<View>(R.id.layer_text_done).setOnClickListener {
            val text = input.text.toString()
            if (text.isNotEmpty()) textEditor?.onDone(text, colorCode)
            dismiss()
        }
    }
}
