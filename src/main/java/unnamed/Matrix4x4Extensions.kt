package unnamed

private fun FloatArray.checkMatrix4x4() {
    if(size != 16) {
        throw RuntimeException("Need a 16 values matrix.")
    }
}

fun FloatArray.setIdentity(): FloatArray {
    checkMatrix4x4()
    MatrixOps.setIdentityM(this)
    return this
}

fun FloatArray.identity(): FloatArray {
    return setIdentity()
}

fun FloatArray.translate(
    x: Float = 0F,
    y: Float = 0F,
    z: Float = 0F,
): FloatArray {
    checkMatrix4x4()
    MatrixOps.translateM(this, x, y, z)
    return this
}

fun FloatArray.translateX(translation: Float): FloatArray = translate(x = translation)

fun FloatArray.translateY(translation: Float): FloatArray = translate(y = translation)

fun FloatArray.translateZ(translation: Float): FloatArray = translate(z = translation)

fun FloatArray.rotate(
    angle: Float,
    x: Float,
    y: Float,
    z: Float,
): FloatArray {
    checkMatrix4x4()
    MatrixOps.rotateM(this, angle, x, y, z)
    return this
}

fun FloatArray.rotateX(angle: Float): FloatArray = rotate(angle, 1F, 0F, 0F)

fun FloatArray.rotateY(angle: Float): FloatArray = rotate(angle, 0F, 1F, 0F)

fun FloatArray.rotateZ(angle: Float): FloatArray = rotate(angle, 0F, 0F, 1F)

fun FloatArray.scale(
    x: Float = 1f,
    y: Float = 1f,
    z: Float = 1f,
): FloatArray {
    checkMatrix4x4()
    MatrixOps.scaleM(this, x, y, z)
    return this;
}

fun FloatArray.scaleX(scale: Float): FloatArray = scale(x = scale)

fun FloatArray.scaleY(scale: Float): FloatArray = scale(y = scale)

fun FloatArray.scaleZ(scale: Float): FloatArray = scale(z = scale)
