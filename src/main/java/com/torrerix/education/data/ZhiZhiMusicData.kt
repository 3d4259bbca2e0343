package com.torrerix.education.data

import java.io.Serializable

class ZhiZhiMusicData : Serializable
