package com.torrerix.education.data

/** 政达主页的一项 */
class ZhengDaMainItemData
