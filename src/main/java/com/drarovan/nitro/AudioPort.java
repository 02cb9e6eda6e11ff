package com.drarovan.nitro;

import com.drarovan.ramona.core.ParamModel;

import unnamed.AudioPortModel;

/**
 * An audio port of a test case.
 */
public class AudioPort extends ParamModel implements AudioPortModel {
}
