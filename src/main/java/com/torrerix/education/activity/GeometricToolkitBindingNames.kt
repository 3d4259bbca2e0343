/*
 * Extension properties let GeometricToolkitActivity reach views of
 * EducationActivityGeometricToolkitBinding by other names. Each getter returns the generated field
 * at each read and holds no state.
 */
package com.torrerix.education.activity

import com.torrerix.education.databinding.EducationActivityGeometricToolkitBinding

// GeometricToolkitActivity reads its views under other names than the ids its layout binding holds.
internal val EducationActivityGeometricToolkitBinding.backgroundImage get() = bg
internal val EducationActivityGeometricToolkitBinding.clearButton get() = clear
internal val EducationActivityGeometricToolkitBinding.computeButton get() = compute
internal val EducationActivityGeometricToolkitBinding.copyButton get() = copy
internal val EducationActivityGeometricToolkitBinding.geometricShapeView get() = geometricShape
/**
 * The Layout aliases return the boxes inputBoxA to inputBoxC, while the Field aliases below return
 * inputA to inputC. The same letter therefore names two different views, and a title label from
 * titleA to titleC goes with each.
 */
internal val EducationActivityGeometricToolkitBinding.inputBoxALayout get() = inputBoxA
internal val EducationActivityGeometricToolkitBinding.inputBoxBLayout get() = inputBoxB
internal val EducationActivityGeometricToolkitBinding.inputBoxCLayout get() = inputBoxC
internal val EducationActivityGeometricToolkitBinding.inputFieldA get() = inputA
internal val EducationActivityGeometricToolkitBinding.inputFieldB get() = inputB
internal val EducationActivityGeometricToolkitBinding.inputFieldC get() = inputC
/**
 * resultField reads output, paired by name with titleOutputLabel, which reads titleOutput.
 */
internal val EducationActivityGeometricToolkitBinding.resultField get() = output
internal val EducationActivityGeometricToolkitBinding.startNavList get() = startNav
internal val EducationActivityGeometricToolkitBinding.titleLabelA get() = titleA
internal val EducationActivityGeometricToolkitBinding.titleLabelB get() = titleB
internal val EducationActivityGeometricToolkitBinding.titleLabelC get() = titleC
internal val EducationActivityGeometricToolkitBinding.titleOutputLabel get() = titleOutput
