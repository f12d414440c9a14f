/*
 * Masks password text by wrapping the source in a CharSequence whose get returns '*' for every
 * index. The length is taken from the source, so the masked text grows and shrinks as the user
 * types, and cursor and selection positions still match the real text. The class is inner, so each
 * wrapper also holds a reference to its transformation method.
 */
package com.belvonor.lokash.custom

import android.text.method.PasswordTransformationMethod
import android.view.View

class AsteriskPasswordTransformationMethod : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return PasswordCharSequence(source)
    }

    inner class PasswordCharSequence(private val source: CharSequence) : CharSequence {


        override val length: Int
            get() = source.length

        override fun get(index: Int): Char {
            return '*'
        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return source.subSequence(startIndex, endIndex)
        }
    }
}
