package com.drarovan.nitro;

import com.drarovan.ramona.core.ParamModel;

public class NitroValue extends ParamModel {
}
