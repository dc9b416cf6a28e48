package com.eltevio.dgc.entity.channel;

public class ChannelPermissionApi {
}
