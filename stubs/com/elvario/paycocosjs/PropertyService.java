// Stand-in for the game's settings service as its JS side names it (the game is not rebuilt): the same settings.
package com.elvario.paycocosjs;

public class PropertyService extends com.elvario.service.PropertyService {
}
