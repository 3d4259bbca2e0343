package com.torrerix.education.data

/** 乐理知识分类列表 */
class StepMusicKnowledgeList : ArrayList<kowledgeData>()
