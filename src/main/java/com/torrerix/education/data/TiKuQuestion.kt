package com.torrerix.education.data

import java.io.Serializable

class TiKuQuestion : Serializable
