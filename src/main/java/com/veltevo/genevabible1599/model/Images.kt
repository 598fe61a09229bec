/*
 * Holds a nullable image name and a shared string key constant.
 */
package com.veltevo.genevabible1599.model

class Images{

    var imageName: String? = null

    companion object{
        val KEY_IMAGE_NAME = "image_name"
    }
}
