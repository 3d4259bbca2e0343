package com.github.dhaval2404.colorpicker.model

/** Stand-in for the dhaval2404 colour picker's card shape (the library is not served); only the shape the app names. */
enum class ColorShape {
    SQAURE
}
