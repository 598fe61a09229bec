/*
 * Gson type token capturing ArrayList<VerseModel?> so JSON lists deserialize with their element
 * type.
 */
package com.veltevo.genevabible1599.activity

import com.google.gson.reflect.TypeToken
import com.veltevo.genevabible1599.model.VerseModel

internal class VerseModelListTypeToken : TypeToken<ArrayList<VerseModel?>?>()
