package unnamed;

import androidx.databinding.BindingBuildInfo;

/**
 * Build info marker for data binding.
 *
 * 数据绑定的构建信息标记。
 */
@BindingBuildInfo
public class BindingMarker {
}
