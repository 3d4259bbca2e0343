// Stand-in for Gradle's org.gradle.api.Transformer (part J). The served Gradle API jar
// (dev.gradleplugins:gradle-api) is 143 MB and bundles javax.xml, org.w3c, org.apache and
// org.slf4j classes that would shadow android-all and SLF4J 1.7 on the test class path.
package org.gradle.api;

public interface Transformer<OUT, IN> {
    OUT transform(IN in);
}
