package com.torrerix.component.service

import android.service.notification.NotificationListenerService

/** 通知使用权服务：用户在系统设置中授权后，应用可读取通知栏（红包提醒） */
class RedPckNotifyManagerService : NotificationListenerService()
