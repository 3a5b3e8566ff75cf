// Stand-in for Forge's ExistingFileHelper: handed to data providers, checks nothing here.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
