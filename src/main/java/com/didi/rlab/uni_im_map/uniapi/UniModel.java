package com.didi.rlab.uni_im_map.uniapi;

/**
 * Base of the IM map module's models: the same model base as uni_foundation's.
 */
public abstract class UniModel extends com.didi.rlab.uni_foundation.uniapi.UniModel {
}
