// Stand-in for Cardinal Components API 7's RespawnCopyStrategy: ALWAYS_COPY.
package org.ladysnake.cca.api.v3.entity;

public enum RespawnCopyStrategy {
    ALWAYS_COPY
}
