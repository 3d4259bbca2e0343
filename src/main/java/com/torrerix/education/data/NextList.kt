package com.torrerix.education.data

/** 乐理知识详情列表 */
class NextList : ArrayList<NextData>()
