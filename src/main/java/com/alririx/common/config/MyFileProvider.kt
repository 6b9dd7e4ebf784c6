/*
 * An empty FileProvider subclass, so all file URI sharing behaviour comes from FileProvider.
 */
package com.alririx.common.config

import androidx.core.content.FileProvider

class MyFileProvider : FileProvider()
