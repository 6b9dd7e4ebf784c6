/*
 * Stand-in for XUpdate's com.xuexiang.xupdate.proxy.impl.AbstractUpdateParser (com.github.xuexiangjys
 * XUpdate, not served here): the base of a parser that turns the update-check reply into an
 * UpdateEntity.
 */
package com.xuexiang.xupdate.proxy.impl;

import com.xuexiang.xupdate.entity.UpdateEntity;

public abstract class AbstractUpdateParser {

    /** The update described by json, or null when there is nothing to read. */
    public abstract UpdateEntity parseJson(String json) throws Exception;
}
