package com.drarovan.nitro;

import com.drarovan.ramona.core.ParamModel;

public class NitroListItem extends ParamModel {
}
