package unnamed

/** 运行时权限工具：与 PermissionHelper 是同一个工具。 */
typealias PermissionUtils = PermissionHelper
